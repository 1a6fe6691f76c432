package com.zenvitec.lottery;

import com.zenvitec.lottery.auth.ApiKeyAuth;
import com.zenvitec.lottery.auth.HttpBasicAuth;
import com.zenvitec.lottery.auth.OAuth;

import fj.h_2;

import hj.k_2;

import java.text.DateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import li.c_2;

import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Holds auth interceptors by name, plus the builders used to create Retrofit services. Helpers
 * that act on the first auth of a type follow the map's iteration order, which is insertion order
 * for the default LinkedHashMap.
 */
public class ApiClient
{

    private Map<String, Interceptor>   apiAuthorizations;

    private OkHttpClient.Builder       okBuilder;
    private Retrofit.Builder           adapterBuilder;
    private JSON                       json;

    public ApiClient()
    {
        // The map must exist and createDefaultAdapter must run before any auth helper, because
        // addAuthorization writes to okBuilder and the helpers iterate this map.
        apiAuthorizations = new LinkedHashMap<>();
        createDefaultAdapter();
    }

    public ApiClient(final String[] authNames)
    {
        // An empty array leaves the client exactly as the no-argument constructor built it.
        this();
        // No auth names are available, so any given name is rejected.
        for (final String authName : authNames)
        {
            throw new RuntimeException("auth name \"" + authName + "\" not found in available auth names");
        }
    }

    /**
     * Basic constructor for single auth name
     *
     * @param authName Authentication name
     */
    public ApiClient(final String authName)
    {
        this(new String[]
        { authName });
    }

    /**
     * Basic constructor for api key
     *
     * @param authName        Authentication name
     * @param apiKey          API key
     */
    public ApiClient(final String authName, final String apiKey)
    {
        this(authName);
        setApiKey(apiKey);
    }

    /**
     * Basic constructor for single auth name
     *
     * @param authName Authentication name
     * @param username Username
     * @param password Password
     */
    public ApiClient(final String authName, final String username, final String password)
    {
        this(authName);
        setCredentials(username, password);
    }

    /**
     * Helper constructor for single basic auth or password oauth2 auth
     *
     * @param authName Authentication name
     * @param clientId Client ID
     * @param secret   Client secret
     * @param username Username
     * @param password Password
     */
    public ApiClient(final String authName, final String clientId, final String secret, final String username, final String password)
    {
        this(authName);
        getTokenEndPoint()
                .setClientId(clientId)
                .setClientSecret(secret)
                .setUsername(username)
                .setPassword(password);
    }


    /**
     * Gets the list of available authentications.
     * 
     * @return list of configured authentications
     */
    public Map<String, Interceptor> getApiAuthorizations()
    {
        // This is the live map, so entries put here directly skip the duplicate check and are
        // never added to okBuilder.
        return apiAuthorizations;
    }

    public Retrofit.Builder getAdapterBuilder()
    {
        return adapterBuilder;
    }

    /**
     * Adds an authorization to be used by this client
     *
     * @param authName The authentication name to add to the api authorizations
     * @param authorization The authorization to add
     * @return This object
     */
    public ApiClient addAuthorization(String authName, Interceptor authorization)
    {
        // Duplicate names are rejected, so this method adds each interceptor to okBuilder at most
        // once.
        if (apiAuthorizations.containsKey(authName))
        {
            throw new RuntimeException("auth name \"" + authName + "\" already in api authorizations");
        }
        apiAuthorizations.put(authName, authorization);
        // Only the current okBuilder gets the interceptor. createDefaultAdapter later drops it,
        // while configureFromOkclient copies the map's entries back in.
        okBuilder.addInterceptor(authorization);
        return this;
    }

    public void addAuthsToOkBuilder(OkHttpClient.Builder okBuilder)
    {
        // Appends every interceptor on each call, so calling this twice on one builder registers
        // each one twice.
        for (Interceptor apiAuthorization : apiAuthorizations.values())
        {
            okBuilder.addInterceptor(apiAuthorization);
        }
    }

    public OkHttpClient.Builder getOkBuilder()
    {
        return okBuilder;
    }

    /**
     * Helper method to configure the username/password for basic auth or password oauth
     *
     * @param username Username
     * @param password Password
     * @return This object
     */
    public ApiClient setCredentials(final String username, final String password)
    {
        // Stops at the first HttpBasicAuth or OAuth in iteration order, and later auths keep their
        // old credentials. With no match nothing changes.
        for (Interceptor apiAuthorization : apiAuthorizations.values())
        {
            if (apiAuthorization instanceof HttpBasicAuth)
            {
                ((HttpBasicAuth)apiAuthorization).setCredentials(username, password);
                return this;
            }
            else if (apiAuthorization instanceof OAuth)
            {
                ((OAuth)apiAuthorization).getTokenRequestBuilder().setUsername(username).setPassword(password);
                return this;
            }
        }
        return this;
    }

    /**
     * Helper method to set the API key for the first API key authentication.
     *
     * @param apiKey API key
     * @return This object
     */
    public ApiClient setApiKey(final String apiKey)
    {
        // Only the first ApiKeyAuth gets the key. With no match the call has no effect.
        for (Interceptor apiAuthorization : apiAuthorizations.values())
        {
            if (apiAuthorization instanceof ApiKeyAuth)
            {
                ((ApiKeyAuth)apiAuthorization).setApiKey(apiKey);
                return this;
            }
        }
        return this;
    }

    /**
     * Helper method to configure the client id, secret and redirect URI of the first OAuth2 authentication.
     *
     * @param clientId Client ID
     * @param clientSecret Client secret
     * @param redirectURI Redirect URI
     * @return This object
     */
    public ApiClient configureAuthorizationFlow(String clientId, String clientSecret, String redirectURI)
    {
        for (Interceptor apiAuthorization : apiAuthorizations.values())
        {
            if (apiAuthorization instanceof OAuth)
            {
                ((OAuth)apiAuthorization).getTokenRequestBuilder().setClientId(clientId).setClientSecret(clientSecret).setRedirectURI(redirectURI);
                ((OAuth)apiAuthorization).getAuthenticationRequestBuilder().setClientId(clientId).setRedirectURI(redirectURI);
                break;
            }
        }
        return this;
    }

    /**
     * Helper method to set access token for the first OAuth2 authentication.
     *
     * @param accessToken Access token
     * @return This object
     */
    public ApiClient setAccessToken(String accessToken)
    {
        for (Interceptor apiAuthorization : apiAuthorizations.values())
        {
            if (apiAuthorization instanceof OAuth)
            {
                ((OAuth)apiAuthorization).setAccessToken(accessToken);
                break;
            }
        }
        return this;
    }

    /**
     * Helper method to register an access token listener for the first OAuth2 authentication.
     *
     * @param accessTokenListener The access token listener to register
     * @return This object
     */
    public ApiClient registerAccessTokenListener(OAuth.AccessTokenListener accessTokenListener)
    {
        for (Interceptor apiAuthorization : apiAuthorizations.values())
        {
            if (apiAuthorization instanceof OAuth)
            {
                ((OAuth)apiAuthorization).registerAccessTokenListener(accessTokenListener);
                break;
            }
        }
        return this;
    }

    public void configureFromOkclient(OkHttpClient okClient)
    {
        // newBuilder keeps the given client's settings and interceptors, and the auths from the
        // map are added on top.
        this.okBuilder = okClient.newBuilder();
        addAuthsToOkBuilder(okBuilder);
    }

    /**
     * Sets the date-format to be used to parse {@link java.util.Date} from json objects.
     *
     * @param dateFormat Date format object
     * @return This object
     */
    public ApiClient setDateFormat(DateFormat dateFormat)
    {
        json.setDateFormat(dateFormat);
        return this;
    }

    /**
     * Sets the SQL date-format to be used to parse json objects.
     * @param dateFormat Date format object
     * @return This object
     */
    public ApiClient setSqlDateFormat(DateFormat dateFormat)
    {
        json.setSqlDateFormat(dateFormat);
        return this;
    }

    /**
     * Sets the local date-format to be used to parse json objects.
     * @param dateFormat Date format object
     * @return This object
     */
    public ApiClient setLocalDateFormat(bj.c_2 dateFormat)
    {
        json.setLocalDateFormat(dateFormat);
        return this;
    }

    /**
     * Sets the offset date-time format to be used to parse json objects.
     * @param dateFormat Date format object
     * @return This object
     */
    public ApiClient setOffsetDateTimeFormat(bj.c_2 dateFormat)
    {
        json.setOffsetDateTimeFormat(dateFormat);
        return this;
    }

    /**
     * Sets the Retrofit builder used to create services.
     * @param adapter the Retrofit builder
     * @return this object
     */
    public ApiClient setAdapterBuilder(Retrofit.Builder adapter)
    {
        adapterBuilder = adapter;
        return this;
    }

    /**
     * This also resets okBuilder and json. Interceptors added earlier and any custom date formats
     * are dropped, while apiAuthorizations keeps its entries.
     */
    public void createDefaultAdapter()
    {
        // json is created first because its Gson backs the converter below.
        json = new JSON();

        okBuilder = new OkHttpClient.Builder();

        // Retrofit's build() throws without a base URL, and services resolve relative paths
        // against this one.
        final String baseUrl = "http://" + "localhost" + "/";

        // Converter factories are tried in the order added, so the one before the Gson converter
        // wins for the types it accepts.
        adapterBuilder = new Retrofit.Builder().baseUrl(baseUrl)
                .addCallAdapterFactory(h_2.create())
                .addConverterFactory(k_2.create())
                .addConverterFactory(CustomGsonConverterFactory.create(json.getGson()));
    }

    /**
     * Builds a fresh OkHttpClient and Retrofit on each call, so later builder changes reach only
     * services created afterwards. client(...) also stores that client on the shared
     * adapterBuilder.
     */
    public <S> S createService(Class<S> serviceClass)
    {
        return adapterBuilder.client(okBuilder.build()).build()
                .create(serviceClass);
    }

    /**
     * Returns null when no OAuth is registered.
     */
    public c_2.c_3 getTokenEndPoint()
    {
        for (Interceptor apiAuthorization : apiAuthorizations.values())
        {
            if (apiAuthorization instanceof OAuth)
            {
                return ((OAuth)apiAuthorization).getTokenRequestBuilder();
            }
        }
        return null;
    }

    /**
     * Returns null when no OAuth is registered.
     */
    public c_2.a_2 getAuthorizationEndPoint()
    {
        for (Interceptor apiAuthorization : apiAuthorizations.values())
        {
            if (apiAuthorization instanceof OAuth)
            {
                return ((OAuth)apiAuthorization).getAuthenticationRequestBuilder();
            }
        }
        return null;
    }

    /**
     * Only the map is replaced. Interceptors already in okBuilder stay, and the new ones reach a
     * builder only through addAuthsToOkBuilder or configureFromOkclient.
     */
    public ApiClient setApiAuthorizations(Map<String, Interceptor> apiAuthorizations)
    {
        this.apiAuthorizations = apiAuthorizations;
        return this;
    }

}
