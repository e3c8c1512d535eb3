/*
 * Composable body that passes p2.f_2.a(c_2.a_2.a), the resolved
 * CredentialStrings.snackBarIconDescription string and z0_2.a.a(composer, z0_2.b).w() to w0_2.c.
 */
package app.ui.compose;

import app.resources.CredentialStrings;

import kotlin.k0_2;

import m2.c_2;

import mk.p_2;

import t2.w0_2;
import t2.z0_2;

import x2.m_2;
import x2.w_2;

public final class SnackBarLambda implements p_2 {
    public static final SnackBarLambda instance = new SnackBarLambda();

    @Override
    public Object u(Object composer, Object changed) {
        Content((m_2) composer, ((Number) changed).intValue());
        return k0_2.a;
    }

    public final void Content(m_2 composer, int changed) {
        // composer.K() replaces the body only for changed & 3 == 2 with composer.i() true; for
        // example, changed 1 always runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.K();
        }
        else {
            // w_2.Y and the later w_2.X share the w_2.P() guard, so they open and close together.
            if (w_2.P()) {
                w_2.Y(959289353, changed, -1, "org.jalbetro.play.credentialmanager.ui.ComposableSingletons$SnackBarKt.lambda-1.<anonymous> (SnackBar.kt:84)");
            }
            w0_2.c(p2.f_2.a(c_2.a_2.a), q4.f_2.a(CredentialStrings.snackBarIconDescription, composer, 0), null, z0_2.a.a(composer, z0_2.b).w(), composer, 0, 4);
            if (w_2.P()) {
                w_2.X();
            }
        }
    }
}
