package app.manji.core;

import com.pelnenia.mj.http.ApiMethod;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one OkHttpClient (with the "ManJi" User-Agent) and the Retrofit ApiMethod for the
 * given config, from config.baseUrl, and stores both back in the config.
 */
public final class ApiHelper {
    public final ApiConfig config;

    public ApiHelper(ApiConfig config) {
        this.config = config;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor())
                .build();
        config.client = client;
        config.apiMethod = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiMethod.class);
    }
}
