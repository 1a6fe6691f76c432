/*
 * Resolves a vertical run's baseline node by reading the widget's baseline distance each time a
 * dependency triggers an update.
 */
package unnamed;

public final class BaselineAnchor extends DependencyNode {
    public BaselineAnchor(WidgetRun widgetRun) {
        super(widgetRun);
    }

    public void update(Dependency dependency) {
        WidgetRun widgetRun = this.run;
        ((VerticalRun) widgetRun).baseline.value = widgetRun.widget.getBaselineDistance();
        this.resolved = true;
    }
}
