package unnamed;

/** One step of a signature decipher: 0 reverse, 1 splice(0, n), 2 swap a[0] and a[n % len], 3 the same with both indices mod len. */
public class SignatureStep {
    public final int kind;

    public SignatureStep(int kind) {
        this.kind = kind;
    }
}
