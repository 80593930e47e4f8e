// Copies the sources less the files that excluded-sources.txt names (one path a line, relative to the source
// root; '#' starts a comment). Run by exec-maven-plugin (generate-sources), JDK single-file program:
//   java tools/FilterSources.java <list> <from> <to>
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class FilterSources {
    public static void main(String[] args) throws IOException {
        Path list = Paths.get(args[0]), from = Paths.get(args[1]), to = Paths.get(args[2]);
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(list)) {
            String path = line.replaceAll("#.*", "").trim();
            if (!path.isEmpty()) excluded.add(path);
        }
        if (Files.exists(to)) try (Stream<Path> s = Files.walk(to)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int copied = 0;
        Set<String> seen = new HashSet<>();
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = from.relativize(p).toString().replace('\\', '/');
                if (excluded.contains(rel)) { seen.add(rel); continue; }
                Path o = to.resolve(rel);
                Files.createDirectories(o.getParent());
                Files.copy(p, o);
                copied++;
            }
        }
        excluded.removeAll(seen);
        if (!excluded.isEmpty()) throw new IllegalStateException("excluded-sources.txt names missing files: " + excluded);
        System.out.println("FilterSources: " + copied + " files copied, " + seen.size() + " left out");
    }
}
