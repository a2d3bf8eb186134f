package measure;

// A measuring rule; MappingFunction kind 3 accepts and ignores it.
public interface Rule {
}
