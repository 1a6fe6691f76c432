package unnamed;

/** A native handler of the sign-in SDK's bridge: claims calls by their scheme (category) and runs them. */
public interface LoginHandler {
    boolean accepts(String scheme);

    void handle(LoginContext.Host host, LoginRequest request) throws Exception;
}
