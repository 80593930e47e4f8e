/*
 * Builds a trigger from a JSONObject and formats it for logging. The constructor requires "id",
 * "kind" and "operator", and getString throws JSONException when any of them is absent. The kind
 * and operator names are matched case-insensitively against the known type names, and an unknown
 * name falls back to a default code.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class OSTrigger
{
  public String property;
  public int kind;
  public String triggerId;
  
  public int operatorType;
  public Object value;
  
  public OSTrigger(JSONObject json)
    throws JSONException
  {
    triggerId = json.getString("id");
    String kindName = json.getString("kind");
    // 4 is kept when no name matches, and on a match the first matching candidate wins because of
    // the break.
    int foundKind = 4;
    int[] triggersArray = IntEnums.values(4);
    int triggersArrayLength = triggersArray.length;
    for (int i = 0; i < triggersArrayLength; i++)
    {
      int candidate = triggersArray[i];
      if (TriggerTypeNames.keyOf(candidate).equalsIgnoreCase(kindName))
      {
        foundKind = candidate;
        break;
      }
    }
    kind = foundKind;
    // "property" is optional, so it stays null when absent.
    property = json.optString("property", null);
    String operatorName = json.getString("operator");
    triggersArray = OperatorTypeNames.allTypes();
    triggersArrayLength = triggersArray.length;
    // 3 is the fallback operator code when operatorName matches no known type.
    int foundOperator = 3;
    for (int i = 0; i < triggersArrayLength; i++)
    {
      int candidate = triggersArray[i];
      if (OperatorTypeNames.keyOf(candidate).equalsIgnoreCase(operatorName))
      {
        foundOperator = candidate;
        break;
      }
    }
    operatorType = foundOperator;
    // opt returns null for a missing "value", so value may be null, a string, a number or a nested
    // JSON type.
    value = json.opt("value");
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder =
        StringBuilders.startWith("OSTrigger{triggerId='");
    StringBuilderUtil.appendSeparated(localStringBuilder, triggerId, '\'', ", kind=");
    // The display name is printed rather than the raw int code.
    localStringBuilder.append(TriggerTypeNames.displayName(kind));
    localStringBuilder.append(", property='");
    StringBuilderUtil.appendSeparated(localStringBuilder, property, '\'', ", operatorType=");
    localStringBuilder.append(OperatorTypeNames.displayName(operatorType));
    localStringBuilder.append(", value=");
    localStringBuilder.append(value);
    localStringBuilder.append('}');
    return localStringBuilder.toString();
  }
}
