/*
 * Validates a phone number as PHONENUMBER type and, only when invalid, reports a
 * check_phone_number count carrying the validator's message and code under the given interface
 * name.
 */
package app.report;

import com.yy.platform.loginlite.validation.ValidateType;
import com.yy.platform.loginlite.validation.ValidationResult;
import com.yy.platform.loginlite.validation.Validator;

public class PhoneNumberChecker {
    public static void checkPhoneNumber(String interName, String phoneNumber) {
        ValidationResult vr = Validator.validate(ValidateType.PHONENUMBER, phoneNumber);
        if(!vr.valid) {
            HiidoReporter.reportCount("check_phone_number", interName, vr.message, vr.code);
        }
    }
}
