/*
 * Abstract error value exposing an integer code and non-null description.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ErrorDetails
{
        public abstract int getErrorCode();
    
    @NonNull
    public abstract CharSequence getDescription();
}
