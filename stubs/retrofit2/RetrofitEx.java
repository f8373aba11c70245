// A stand-in for the maker's RetrofitEx (its wrapper over Retrofit in package retrofit2): builds a plain Retrofit and hands out its services (a @RetrofitService through its X_Internal mirror).
package retrofit2;

import okhttp3.OkHttpClient;

public final class RetrofitEx {
    private final Retrofit retrofit;

    private RetrofitEx(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * A service marked @RetrofitService is served through its generated mirror X_Internal (the same calls with
     * their request as the POST body): each call goes to the mirror's method of the same name and parameters.
     */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        if (!service.isAnnotationPresent(RetrofitService.class)) return retrofit.create(service);
        final Class<?> mirrorType;
        try {
            mirrorType = Class.forName(service.getName() + "_Internal", true, service.getClassLoader());
        } catch (ClassNotFoundException e) {
            return retrofit.create(service);
        }
        final Object mirror = retrofit.create(mirrorType);
        return (T) java.lang.reflect.Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.invoke(mirror, args);
                    try {
                        return mirrorType.getMethod(method.getName(), method.getParameterTypes()).invoke(mirror, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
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
