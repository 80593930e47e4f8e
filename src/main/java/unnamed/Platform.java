/*
 * Picks the runtime variant once, at class load: Android when the VM reports Dalvik, and otherwise
 * a plain JVM variant with default methods allowed. It supplies a callback executor, which is the
 * main thread on Android and null otherwise. It invokes interface default methods on a proxy
 * through a MethodHandles.Lookup, which comes from a reflected constructor when one is found and
 * from MethodHandles.lookup() otherwise.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public class Platform {
   public static final Platform INSTANCE = "Dalvik".equals(System.getProperty("java.vm.name")) ? new AndroidPlatform() : new Platform(true);
   public final boolean allowsDefaultMethods;
   @Nullable
   public final Constructor<MethodHandles.Lookup> constructorLookup;

   public Platform(boolean allowsDefaultMethods) {
      Constructor<MethodHandles.Lookup> constructor;
      if (allowsDefaultMethods) {
         resolve: {
            try {
               // This (Class, int) constructor is not public. If the runtime lacks it, the catch
               // leaves it null and invokeDefaultMethod falls back to MethodHandles.lookup().
               constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
               constructor.setAccessible(true);
               break resolve;
            } catch (NoSuchMethodException | NoClassDefFoundError ignored) {
            }

            constructor = null;
         }
      } else {
         constructor = null;
      }

      this.constructorLookup = constructor;
      this.allowsDefaultMethods = allowsDefaultMethods;
   }

   @Nullable
   public Executor getCallbackExecutor() {
      return null;
   }

   @Nullable
   public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object proxy, @Nullable Object... args) throws Throwable {
      Constructor<MethodHandles.Lookup> lookupConstructor = this.constructorLookup;
      MethodHandles.Lookup lookup;
      if (lookupConstructor != null) {
         lookup = (MethodHandles.Lookup)lookupConstructor.newInstance(declaringClass, -1);
      } else {
         lookup = MethodHandles.lookup();
      }

      // unreflectSpecial calls declaringClass's own implementation without virtual dispatch, so
      // the call does not loop back through the proxy it is bound to.
      return lookup.unreflectSpecial(method, declaringClass).bindTo(proxy).invokeWithArguments(args);
   }

   public final boolean isDefaultMethod(Method method) {
      boolean isDefault;
      if (this.allowsDefaultMethods && method.isDefault()) {
         isDefault = true;
      } else {
         isDefault = false;
      }

      return isDefault;
   }

   public static final class AndroidPlatform extends Platform {
      public AndroidPlatform() {
         // Below API 24, allowsDefaultMethods is false, so isDefaultMethod always returns false
         // and no Lookup constructor is sought.
         super(Build.VERSION.SDK_INT >= 24);
      }

      @Override
      public final Executor getCallbackExecutor() {
         return (Executor)(new Platform.AndroidPlatform.MainThreadExecutor());
      }

      @Override
      @Nullable
      public final Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object proxy, @Nullable Object... args) throws Throwable {
         // On API 24 and 25, default methods are therefore detected but cannot be invoked; from
         // API 26 on, the base Lookup path runs.
         if (Build.VERSION.SDK_INT < 26) {
            throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
         } else {
            return super.invokeDefaultMethod(method, declaringClass, proxy, args);
         }
      }

      public static final class MainThreadExecutor implements Executor {
         public final Handler mainHandler = new Handler(Looper.getMainLooper());

         @Override
         public final void execute(Runnable runnable) {
            // post queues the runnable to run later on the main thread, even when execute is
            // already called from that thread.
            this.mainHandler.post(runnable);
         }
      }
   }
}
