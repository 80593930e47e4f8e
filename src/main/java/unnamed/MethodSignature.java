/*
 * A lookup key for a method or constructor, made of its name and its exact parameter types.
 * Constructors get the empty name, so two constructors differ only by their parameters. Parameter
 * types are compared by Class identity, and equals and hashCode are defined so the key works in
 * hash-based collections.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MethodSignature
{
    public final static Class<?>[] NO_CLASSES = new Class<?>[0];
    public final String name;
    public final Class<?>[] parameterTypes;

    public MethodSignature(Method src)
    {
        String methodName = src.getName();
        Class<?>[] paramTypes = src.getParameterTypes();
        this.name = methodName;
        // A null parameter array is replaced by the shared empty array, so equals and hashCode
        // never meet a null array.
        parameterTypes = (paramTypes == null) ? NO_CLASSES : paramTypes;
    }

    public MethodSignature(Constructor<?> src)
    {
        Class<?>[] paramTypes = src.getParameterTypes();
        this.name = "";
        parameterTypes = (paramTypes == null) ? NO_CLASSES : paramTypes;
    }

    @Override
    public boolean equals(Object o)
    {
    	if (o == this) return true;
    	if (o == null) return false;
        // An exact class check rather than instanceof, so only another MethodSignature can match.
        if (o.getClass() != MethodSignature.class) return false;
        MethodSignature other = (MethodSignature) o;
        if (!name.equals(other.name)) return false;
        Class<?>[] otherTypes = other.parameterTypes;
        int len = parameterTypes.length;
        if (otherTypes.length != len) return false;
        for (int i = 0; i < len; ++i) {
            if (otherTypes[i] != parameterTypes[i]) return false;
        }
        return true;
    }

    @Override
	public int hashCode() {
		// The name hash plus the parameter count, so the overloads foo(int) and foo(String) get
		// the same hash, and equals then tells them apart.
		return name.hashCode() + parameterTypes.length;
	}

    @Override
	public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append("(");
        // Only the parameter count is printed, as in foo(2-args); the types are left out.
        sb.append(parameterTypes.length);
        sb.append("-args)");
        return sb.toString();
    }
}
