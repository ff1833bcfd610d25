package unnamed;

/** An encoder for dataClass and its subclasses. */
public class EncoderEntry {
    public Class dataClass;
    public DataEncoder encoder;
}
