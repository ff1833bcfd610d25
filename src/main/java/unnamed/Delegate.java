package unnamed;

/** The delegate a kind-18 MultiHolder keeps. */
public class Delegate {
}
