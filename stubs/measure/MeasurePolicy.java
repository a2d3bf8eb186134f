// Stand-in for Compose UI's MeasurePolicy under the gameui name (the box policy type).
package measure;

public class MeasurePolicy extends y1.g0_2 {
    public MeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
