package unnamed;

/** Map key of a model, resource and transcode class. */
public record ClassKey(Class model, Class resource, Class transcode) {
}
