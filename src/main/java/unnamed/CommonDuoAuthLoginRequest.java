/*
 * Value holder for a code, token and DuoAuthType, each checked non-null in the constructor;
 * equals, hashCode and toString all cover these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommonDuoAuthLoginRequest
{
    public String code;
    public String token;
    public DuoAuthType type;

    public CommonDuoAuthLoginRequest(String code, String token, DuoAuthType type)
    {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(type, "type");
        this.code = code;
        this.token = token;
        this.type = type;
    }

    /**
     * Starts from code's hash times 31, lets HashUtils.combine fold in token, then adds type's
     * hash, so the result depends on all three fields that equals compares.
     */
    public int hashCode()
    {
        int i = code.hashCode() * 31;
        int j = HashUtils.combine(token, i, 31);
        return type.hashCode() + j;
    }

    public String toString()
    {
        return StringBuilders.newBuilder("CommonDuoAuthLoginRequest(code=").append(code).append(", token=").append(token).append(", type=").append(type).append(')').toString();
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof CommonDuoAuthLoginRequest))
        {
            return false;
        }
        obj = (CommonDuoAuthLoginRequest)obj;
        if (!Intrinsics.areEqual(code, ((CommonDuoAuthLoginRequest) (obj)).code))
        {
            return false;
        }
        if (!Intrinsics.areEqual(token, ((CommonDuoAuthLoginRequest) (obj)).token))
        {
            return false;
        }
        // type is compared by reference rather than through equals.
        return type == ((CommonDuoAuthLoginRequest) (obj)).type;
    }
}
