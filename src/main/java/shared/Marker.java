package shared;

public class Marker {
}
