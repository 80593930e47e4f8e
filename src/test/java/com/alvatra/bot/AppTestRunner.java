package com.alvatra.bot;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner, starting the app as the system does: the content providers of the manifest
 * (Firebase's and androidx startup's initializers, the FileProvider) are installed before the
 * Application's onCreate. Robolectric's environment has that step but leaves it off. An exception
 * that a thread of the app doesn't catch (on a device it ends the app) is printed and fails the test.
 * OneSignal's server is up before the app starts, as for a device: the push SDK asks it for the
 * app's settings from the Application's onCreate, and a request that finds no server is tried again
 * only 30 s later, which holds back the registration's getTags.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static final List<Throwable> UNCAUGHT = Collections.synchronizedList(new ArrayList<>());

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        sandbox.getRobolectricClassLoader().loadClass("onesignalstub.OneSignalStub").getMethod("start").invoke(null);
        UNCAUGHT.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.println("Uncaught in thread " + thread.getName() + ":");
            error.printStackTrace();
            UNCAUGHT.add(error);
        });
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        if (!UNCAUGHT.isEmpty()) throw new AssertionError("the app threw in a background thread", UNCAUGHT.get(0));
    }
}
