package unnamed;

/** What a load fetches. */
public interface DataSpec {
}
