package internal;

/** The providers a group component is built from. */
public final class ComponentSet {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public Object fourthSource;
    public Object firstPart;
    public Object secondPart;
    public Object resource;
}
