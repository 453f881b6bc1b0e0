package di;

import eb.c_2;
import eb.f_2;

import jd.b0_2;

import okhttp3.OkHttpClient;

public final class RetrofitFactory implements c_2<b0_2> {
  public static b0_2 provide(OkHttpClient okHttpClient, t9.e_2 gson) {
    // Takes the client and parser built elsewhere; this factory holds no state.
    return f_2.e(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gson));
  }
}
