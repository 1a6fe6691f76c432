package unnamed;

/**
 * The app's server facade under the name these callers use. Every request method it is called
 * with is the ApiClient method of the same name, so it hands out the shared ApiClient.
 */
public final class ApiRepository {

    private ApiRepository() {
    }

    public static ApiClient getInstance() {
        return ApiClient.getInstance();
    }
}
