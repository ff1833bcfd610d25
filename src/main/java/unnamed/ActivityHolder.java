package unnamed;

/** Holds the activity behind a controller; MultiModeHolder is the one in use. */
public interface ActivityHolder {
}
