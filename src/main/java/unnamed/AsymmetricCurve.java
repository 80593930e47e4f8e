/*
 * Parses a curve definition and evaluates it, with its slope, on either side of a midpoint. The
 * text between '(' and the first comma is shape, and the text up to the next comma is midpoint;
 * without that second comma, indexOf returns -1 and substring throws.
 */
package unnamed;

public final class AsymmetricCurve extends CurveBase {
    public double shape;
    public double midpoint;
    public AsymmetricCurve(String definition) {
        this.definition = definition;
        int startIndex = definition.indexOf('(');
        int endIndex = definition.indexOf(',', startIndex);
        this.shape = Double.parseDouble(definition.substring(startIndex + 1, endIndex).trim());
        int startIndex2 = endIndex + 1;
        this.midpoint = Double.parseDouble(definition.substring(startIndex2, definition.indexOf(',', startIndex2)).trim());
    }
    @Override public final double evaluate(double v) {
        // Takes one formula below the midpoint and another from it on. Example with midpoint 0.5,
        // shape 2 and v 0.25: 0.125 / (0.25·2 + 0.25) ≈ 0.167.
        return v < this.midpoint ? this.midpoint * v / ((this.midpoint - v) * this.shape + v) : (v - 1.0) * (1.0 - this.midpoint) / (1.0 - v - (this.midpoint - v) * this.shape);
    }
    @Override public final double derivative(double v) {
        double midpoint = this.midpoint;
        double result;
        if (v < midpoint) {
            double shape = this.shape;
            double denominator = (midpoint - v) * shape + v;
            // This is the quotient-rule derivative of the lower branch: midpoint² · shape over the
            // squared denominator.
            result = shape * midpoint * midpoint / (denominator * denominator);
        } else {
            double shape = this.shape;
            double offset = midpoint - 1.0;
            double denominator = (midpoint - v) * -shape - v + 1.0;
            result = offset * shape * offset / (denominator * denominator);
        }
        return result;
    }
}
