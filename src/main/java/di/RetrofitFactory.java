package di;

import eb.c_2;
import eb.f_2;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RetrofitFactory implements c_2<Retrofit> {
  public static Retrofit provide(OkHttpClient okHttpClient, com.google.gson.Gson gson) {
    // Takes the client and parser built elsewhere; this factory holds no state.
    return f_2.e(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gson));
  }
}
