/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.jdk;

import java.util.LinkedHashMap;
import java.util.Map;

import almero.connector.ConnectorConfigurationException;
import almero.connector.source.SourceProperty;

/** Text values by property, in the order they were put; a null value leaves the property absent. */
public final class PropertyValueMap {
  private final Map<SourceProperty, String> values = new LinkedHashMap<>();

  public static PropertyValueMap create() {
    return new PropertyValueMap();
  }

  public PropertyValueMap put(SourceProperty property, String value) {
    if (value != null) {
      values.put(property, value);
    }
    return this;
  }

  public String get(SourceProperty property) {
    return values.get(property);
  }

  public String getRequired(SourceProperty property) {
    String value = values.get(property);
    if (value == null) {
      throw new ConnectorConfigurationException("missing required property: " + property.label());
    }
    return value;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("{");
    values.forEach((property, value) -> text.append(text.length() > 1 ? ", " : "").append(property.label()).append('=').append(value));
    return text.append('}').toString();
  }
}
