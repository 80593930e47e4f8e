package unnamed;

public final class DefaultPlugins extends PluginContainer {
  @Override
  public final void setPluginSpacing(Plugin... plugins) {
    int index = 0;
    for (Plugin drawer : plugins) {
      // Offsets start at 200 and rise by 200: three plugins get 200, 400 and 600.
      drawer.offset = (index + 1) * 200;
      index++;
    }
  }

  @Override
  public final Plugin[] createPlugins() {
    return new Plugin[]{
            new PulseAnimation(),
            new PulseAnimation(),
            new PulseAnimation()
    };
  }
}
