package unnamed;

/** Arguments of an accessibility command; the pager commands read none. */
public interface PerformArgs {
}
