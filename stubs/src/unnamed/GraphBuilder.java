// Stand-in: navigation's NavGraphBuilder: the graph NavHost's builder lambda fills.
package unnamed;

public final class GraphBuilder {
    final DestinationGraph graph = new DestinationGraph();

    public GraphBuilder(String startRoute) {
        graph.startDestinationId = startRoute.hashCode();
    }

    public void add(Destination destination) {
        destination.parent = graph;
        graph.nodes.add(destination);
    }
}
