package inc.selsaren.passicon.http;

/**
 * Retrofit service that PiServiceModule provides to the dependency graph. No member of it is
 * called in the app; requests go through PasspiconApiService via ApiClient.
 */
public interface PiService {
}
