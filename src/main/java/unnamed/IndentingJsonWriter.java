/*
 * Tracks nesting depth for pretty output. The a method deepens the level and sets flag b, and j
 * reduces it. The b method clears the flag, writes a newline, then writes json.a.g once per level,
 * and i writes a single space.
 */
package unnamed;

public final class IndentingJsonWriter extends fl0 {
    public int indentLevel;
    public final ir2 json;

    public IndentingJsonWriter(n20 output, ir2 json) {
        super(output);
        gi5.f(json, "json");
        this.json = json;
    }

    @Override
    public final void j() {
        this.indentLevel--;
    }

    @Override
    public final void a() {
        this.b = true;
        this.indentLevel++;
    }

    @Override
    public final void b() {
        this.b = false;
        g("\n");
        // At indentLevel 2 with a two-character unit, this writes a newline followed by four
        // characters.
        for (int i = 0; i < this.indentLevel; i++) {
            g(this.json.a.g);
        }
    }

    @Override
    public final void i() {
        d(' ');
    }
}
