package unnamed;

/** What the LOAD and WATCH providers are built for. */
public class Spec {
}
