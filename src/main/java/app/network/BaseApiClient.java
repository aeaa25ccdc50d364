package app.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Retrofit client on one base URL: OkHttp with the client's header provider and Chucker, bodies
 * converted by the app's Gson, calls adapted by the given factory. Services are made with
 * {@link #create(Class)}.
 */
public abstract class BaseApiClient {
  public final Retrofit retrofit;

  public BaseApiClient(String baseUrl, Gson gson, CallAdapter.Factory callAdapterFactory, HeaderProvider headers) {
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(headers)
        .addInterceptor(headers.chuckerInterceptor)
        .build();
    this.retrofit = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(callAdapterFactory)
        .build();
  }

  public final <T> T create(Class<T> service) {
    return retrofit.create(service);
  }
}
