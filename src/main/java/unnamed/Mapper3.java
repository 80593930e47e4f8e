/*
 * Maps a DataSource to a MappedRequest and turns one KeyValueRecord response into another.
 */
package unnamed;

public interface Mapper3
{

    public abstract MappedRequest mapRequest(DataSource datasource);

    public abstract KeyValueRecord mapResponse(KeyValueRecord keyvaluerecord);
}
