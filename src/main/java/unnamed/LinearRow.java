/*
 * Holds one equation of a linear system as pivot = constant + the sum of coefficient times
 * variable, with the terms kept in a RowVariables storage. Builder methods write fixed coefficient
 * patterns into the storage. addSingleVariable and addRowFrom fold known values or other rows into
 * this one. pickPivotCandidate chooses a variable to enter, and setPivot takes a variable out of
 * the terms and rescales the row. The no-argument constructor leaves storage null, so every
 * storage-based method fails until storage is assigned.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow implements a93.a {
    public uv5 pivot = null;
    public float constant = 0;
    public ArrayList<uv5> pendingVariables = new ArrayList<>();
    /**
     * Set to true when substitution leaves no terms; the owning system's a flag is raised at the
     * same time.
     */
    public boolean isSimpleDefinition = false;
    public RowVariables storage;

    public interface RowVariables {
        float getCoefficient(uv5 variable);

        boolean containsVariable(uv5 variable);

        int size();

        void clear();

        uv5 getVariable(int index);

        void putVariable(uv5 variable, float value, boolean isImplicitVariable);

        void invalidate();

        float getCoefficientAt(int index);

        float removeVariable(uv5 variable, boolean isDummy);

        float removeRow(LinearRow row, boolean isDummy);

        void divideAll(float value);

        void addVariable(uv5 variable, float value);
    }

    public LinearRow() {
    }

    public LinearRow(vc6 cache) {
        // The storage receives a back reference to this row along with the shared cache.
        storage = new nl(this, cache);
    }

    /**
     * Adds the variable from system.k(strength, "ep") with coefficient +1 and the one from
     * system.k(strength, "em") with -1.
     */
    public final LinearRow addErrorVariables(a93 system, int strength) {
        storage.addVariable(system.k(strength, "ep"), 1);
        storage.addVariable(system.k(strength, "em"), -1);
        return this;
    }

    /**
     * Writes -v1 + v2 + strength·v3 - strength·v4; with strength 0.5 the v3 and v4 terms get 0.5
     * and -0.5.
     */
    public final LinearRow setFourTerms(
        uv5 v1,
        uv5 v2,
        uv5 v3,
        uv5 v4,
        float strength
    ) {
        storage.addVariable(v1, -1);
        storage.addVariable(v2, 1);

        storage.addVariable(v3, strength);
        storage.addVariable(v4, -strength);

        return this;
    }

    /**
     * A non-zero error becomes the constant as its absolute value, and a negative error flips all
     * three signs. Example: error -8 gives constant 8 with offset +1, value -1, bias -1. Error 0
     * leaves the constant untouched and uses -1, +1, +1.
     */
    public final LinearRow setDimension(
        uv5 offset,
        uv5 value,
        uv5 bias,
        int error
    ) {
        boolean trigger = false;

        if (error != 0) {
            if (error < 0) {
                error *= -1;
                trigger = true;
            }

            constant = error;
        }

        if (!trigger) {
            storage.addVariable(offset, -1);
            storage.addVariable(value, 1);

            storage.addVariable(bias, 1);
        } else {
            storage.addVariable(offset, 1);
            storage.addVariable(value, -1);

            storage.addVariable(bias, -1);
        }

        return this;
    }

    /**
     * Same as setDimension except that bias takes the opposite sign: error 5 gives constant 5 with
     * offset -1, value +1, bias -1.
     */
    public final LinearRow setDimensionNegated(
        uv5 offset,
        uv5 value,
        uv5 bias,
        int error
    ) {
        boolean trigger = false;

        if (error != 0) {
            if (error < 0) {
                error *= -1;
                trigger = true;
            }

            constant = error;
        }

        if (!trigger) {
            storage.addVariable(offset, -1);
            storage.addVariable(value, 1);

            storage.addVariable(bias, -1);
        } else {
            storage.addVariable(offset, 1);
            storage.addVariable(value, -1);

            storage.addVariable(bias, 1);
        }

        return this;
    }

    /**
     * Writes 0.5·strength + 0.5·v3 - 0.5·v1 - 0.5·v2 and replaces the constant with -size, so size
     * 10 gives constant -10.
     */
    public final LinearRow createRowDefinition(
        uv5 v1,
        uv5 v2,
        uv5 strength,
        uv5 v3,
        float size
    ) {
        this.storage.addVariable(strength, 0.5f);
        this.storage.addVariable(v3, 0.5f);

        this.storage.addVariable(v1, -0.5f);
        this.storage.addVariable(v2, -0.5f);

        this.constant = -size;

        return this;
    }

    public boolean isEmpty() {
        return this.pivot == null && this.constant == 0 && this.storage.size() == 0;
    }

    @Override
    public uv5 a(boolean[] header) {
        // Delegates with no variable excluded.
        return pickPivotCandidate(header, null);
    }

    @Override
    public String toString() {
        // Prints the pivot, an equals sign, the constant and then the signed terms. Null variables
        // and zero coefficients are skipped, and a coefficient of exactly 1 is left out. Example:
        // pivot x, constant 0 and terms -2·a and 1·b print "x = - 2.0 a + b"; with no constant and
        // no terms it prints "x = 0.0".
        String str = "" + ((this.pivot == null) ? "0" : this.pivot) + " = ";

        boolean addNegation = false;
        if (this.constant != 0) {
            str += this.constant;
            addNegation = true;
        }

        int count = this.storage.size();

        for (int i = 0; i < count; i++) {
            uv5 v = this.storage.getVariable(i);
            if (v == null) {
                continue;
            }

            float amount = this.storage.getCoefficientAt(i);
            if (amount == 0.0f) {
                continue;
            }

            final String name = v.toString();

            if (!addNegation) {
                if (amount < 0) {
                    str += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    str += " + ";
                } else {
                    str += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1) {
                str += name;
            } else {
                str += "" + amount + " " + name;
            }
            addNegation = true;
        }

        if (!addNegation) {
            str += "0.0";
        }
        return str;
    }

    public final void addSingleVariable(
        a93 system,
        uv5 variable,
        boolean removeFromPivot
    ) {
        // Only variables whose l flag is set are folded: their coefficient times variable.k is
        // added to the constant and the term is removed. Example: coefficient 2, k 5 and constant
        // 1 give constant 11.
        if (variable != null && variable.l) {
            // Read before removal, while the term is still in storage.
            float amount = storage.getCoefficient(variable);
            constant = constant + amount * variable.k;
            storage.removeVariable(variable, removeFromPivot);

            if (removeFromPivot) {
                variable.e(this);
            }

            // Unlike addRowFrom, this marks the row simple even when it has no pivot.
            if (storage.size() == 0) {
                this.isSimpleDefinition = true;
                system.a = true;
            }
        }
    }

    public void addRowFrom(
        a93 system,
        LinearRow source,
        boolean removeFromPivot
    ) {
        // The value returned by removeRow scales source's constant: a return of 3 with source
        // constant 2 adds 6.
        float amount = storage.removeRow(source, removeFromPivot);
        constant += source.constant * amount;

        if (removeFromPivot) {
            // source must have a pivot when removeFromPivot is true, otherwise this throws a
            // NullPointerException.
            source.pivot.e(this);
        }

        if (pivot != null && storage.size() == 0) {
            this.isSimpleDefinition = true;
            system.a = true;
        }
    }

    public final uv5 pickPivotCandidate(
        boolean[] header,
        uv5 excluded
    ) {
        // Returns the variable with the most negative coefficient among those whose o is 3 or 4
        // that are neither flagged in header nor excluded. Ties keep the first one found, and with
        // no qualifying negative coefficient the result is null. Example: -1 (o 3), -4 (o 4) and
        // -2 (o 1) pick the -4 variable.
        uv5 pivotCandidate = null;
        float relevantFactor = 0;

        final int availableVariables = storage.size();

        for (int variableIdx = 0; variableIdx < availableVariables; variableIdx++) {
            float factor = storage.getCoefficientAt(variableIdx);
            if (factor >= 0) {
                continue;
            }
            uv5 currentVar = storage.getVariable(variableIdx);

            // header is indexed by the variable's h, so it must be long enough for every variable
            // in the row.
            if (header != null && header[currentVar.h]) {
                continue;
            }

            if (currentVar == excluded) {
                continue;
            }

            if (currentVar.o != 3
                    && currentVar.o != 4) {
                continue;
            }

            if (factor < relevantFactor) {
                relevantFactor = factor;
                pivotCandidate = currentVar;
            }
        }
        return pivotCandidate;
    }

    public final void setPivot(uv5 pivot) {
        // A previous pivot goes back into the terms with coefficient -1, and its i is reset to -1,
        // before the new pivot is taken out.
        if (this.pivot != null) {
            storage.addVariable(this.pivot, -1);

            this.pivot.i = -1;
            this.pivot = null;
        }

        // The new pivot's term is removed, its coefficient is negated, and the row is divided by
        // the result. Example: a removed coefficient of 2 with constant 6 gives divisor -2 and
        // constant -3; a removed -1 gives divisor 1 and needs no division.
        float coefficient = storage.removeVariable(pivot, true) * -1;

        this.pivot = pivot;

        if (coefficient == 1f) {
            return;
        }

        constant /= coefficient;
        storage.divideAll(coefficient);
    }
}
