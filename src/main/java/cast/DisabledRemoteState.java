package cast;

/** The remote state of a DisabledCastyController: never connected. */
public final class DisabledRemoteState extends RemoteState {
}
