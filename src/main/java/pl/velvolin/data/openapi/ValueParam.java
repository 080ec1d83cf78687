/*
 * Contract shared by parameter values: raw value, plain label and context-localized long and short
 * labels, all parcelable.
 */
package pl.velvolin.data.openapi;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public interface ValueParam extends Parcelable {

    String getLabel();

    String getFormattedLabel(@NonNull Context context);

    String getShortFormattedLabel(@NonNull Context context);

    String getValue();
}
