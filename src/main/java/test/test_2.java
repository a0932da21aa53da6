package test;

public class test_2 {
    public static void main(String[] args) {
    }
}
