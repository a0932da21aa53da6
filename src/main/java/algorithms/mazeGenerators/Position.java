package algorithms.mazeGenerators;

import java.io.Serializable;

/**
 * The {@code Position} a place in the maze, by its row and column
 */
public class Position implements Serializable {
    private int row;
    private int column;

    public Position(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRowIndex() {
        return row;
    }

    public int getColumnIndex() {
        return column;
    }

    // two positions are equal when they have the same row and column
    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof and gives false.
        if (!(o instanceof Position))
            return false;
        Position other = (Position) o;
        return row == other.row && column == other.column;
    }

    @Override
    public int hashCode() {
        // Equal positions always get equal hashes; different ones may share one, as {0,31} and
        // {1,0} both give 31.
        return 31 * row + column;
    }

    public String toString() {
        return "{" + row + "," + column + "}";
    }
}
