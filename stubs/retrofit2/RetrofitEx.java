// A stand-in for the maker's RetrofitEx (its wrapper over Retrofit in package retrofit2): builds a plain Retrofit and hands out its services.
package retrofit2;

import okhttp3.OkHttpClient;

public final class RetrofitEx {
    private final Retrofit retrofit;

    private RetrofitEx(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** The Retrofit this wraps. */
    public Retrofit internal() {
        return retrofit;
    }

    public static final class Builder {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public Builder client(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public RetrofitEx build() {
            return new RetrofitEx(builder.build());
        }
    }
}
