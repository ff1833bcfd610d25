package unnamed;

/** Which ID3 frames to decode; MetadataParser decodes all. */
public interface Options {
}
