package unnamed;

/** Where the lexer starts reading a fragment. */
public enum LexState {
    Data, Rawtext, Rcdata, ScriptData, PLAINTEXT
}
