package unnamed;

/** Arguments of an accessibility view command; none are read. */
public abstract class ViewCommandArguments {
}
