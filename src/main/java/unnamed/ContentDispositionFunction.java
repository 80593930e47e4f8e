/*
 * Builds a FileInfo from a header map by pulling a file name out of its content-disposition
 * header. The FileInfo also holds the stored URL and whether the map is empty. Only the first
 * value of that header is read. The name is found with a case-insensitive pattern and then
 * URL-decoded as UTF-8.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentDispositionFunction extends LambdaImpl implements ParamFunction {

	@Override
	public final Object apply(Object params) {
		Map obj = (Map) params;

		Intrinsics.checkNotNullParameter( obj, "headers");
		Objects.requireNonNull( this.headerSource );
		List list = (List)obj.get( "content-disposition" );
		String str2 = "";
		String group = null;
		if (list != null) {
			group = (String)list.get(0);
		}

		String value = str2;
		if ( group != null ) {
			try {
				// Flag 2 is CASE_INSENSITIVE. The pattern accepts both filename="a.txt" and
				// filename*=UTF-8''a%20b.txt. Group 1 captures an optional quote and group 3 must
				// repeat it, so in the first form group 2 is a.txt, and in the second it is
				// a%20b.txt, which decodes to "a b.txt".
				Pattern nameRegex = Pattern.compile( "attachment; filename(?:\\*=[a-zA-Z0-9_-]+'[\\w_-]*?'|=)([\"']?)(.+)(\\1)", 2 );
				Matcher match = nameRegex.matcher( group );

				if ( match.matches() ) {
					String name = match.group( 2 );
					if ( name != null ) {
						value = name;
					}
				}
			} catch ( IllegalStateException e) {
				// no usable match: the name stays empty
			}

			if ( ! StringUtils2.isBlank(value) ) {
				try {
					value = URLDecoder.decode( value, "UTF-8" );
				} catch ( UnsupportedEncodingException e ) {
					throw sneakyThrow( e );
				}
				Intrinsics.checkNotNullExpressionValue( value, "decode(s, \"UTF-8\")");
			}

		}

		String fileName = value;
		// A non-empty name gives a FileInfo carrying that name. An empty one, from a missing
		// header or a failed match, gives a FileInfo with a null name.
		return (value.length() > 0) ? new FileInfo( fileName, this.url, obj.isEmpty(), true ) : new FileInfo( (String) null, this.url, obj.isEmpty(), 9);
	}

	public final HeaderSource headerSource;
	public final String url;

	public ContentDispositionFunction( final HeaderSource headerSource, String url ) {
		super( 1 );
		this.headerSource = headerSource;
		this.url = url;
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
		throw (T) thrown;
	}
}
