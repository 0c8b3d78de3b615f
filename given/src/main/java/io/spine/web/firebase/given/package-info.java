/**
 * Makes all return values in the package checked and all parameters non-null by default.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
package io.spine.web.firebase.given;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;
