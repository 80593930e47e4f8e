/*
 * Header builder over a parameter map whose setAlgorithm writes or clears the "alg" entry and
 * returns itself for chaining.
 */
package unnamed;

import java.util.Map;

public final class JwtHeaderBuilder extends ParameterMap implements HeaderBuilder {
    public JwtHeaderBuilder(Map<String, Object> header) {
        super(header);
    }

    @Override
    public final HeaderBuilder setAlgorithm(String algorithm) {
        // A null algorithm removes the key instead of storing null.
        if (algorithm == null) {
            this.parameters.remove("alg");
        } else {
            this.parameters.put("alg", algorithm);
        }
        return this;
    }
}
