// A stand-in for the maker's @RetrofitInternalService marker on Retrofit service interfaces (its processor is not served; NetCenter creates the services with plain Retrofit).
package retrofit2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RetrofitInternalService {
}
