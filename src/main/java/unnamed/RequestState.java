package unnamed;

/** The request a request/{id} entry shows. */
public final class RequestState {
    public final long id;

    public RequestState(long id) {
        this.id = id;
    }
}
