/*
 * MaterialEditText validator that rejects empty or whitespace-only text; for example "  " trims to
 * length 0 and fails.
 */
package in.WelveTix.Com.Util;

import android.support.annotation.NonNull;

import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * Fails an empty field with the given message.
 */
public class RequiredValidator extends METValidator {

    public RequiredValidator(@NonNull String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
        return !isEmpty && text.toString().trim().length() > 0;
    }
}
