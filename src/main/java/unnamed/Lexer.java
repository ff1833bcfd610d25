package unnamed;

/** The lexer's state, which decides how the tree builder reads its input. */
public class Lexer {
    public LexState state = LexState.Data;

    public void transition(LexState next) {
        state = next;
    }
}
