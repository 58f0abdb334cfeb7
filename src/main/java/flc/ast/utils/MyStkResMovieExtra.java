package flc.ast.utils;

/** The extra data of a resource of the resource API; the pages show none of it. */
public class MyStkResMovieExtra {
}
