package unnamed;

/** A feed cell that a Finder finds. */
public class Cell {
}
