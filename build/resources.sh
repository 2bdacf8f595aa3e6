#!/usr/bin/env bash
# Resources step of the Maven build (generate-sources): Maven can't put an AAR on a classpath and
# aapt v1 can't read every AAR resource as it is, so this
#  1. unpacks each AAR of target/aars, and its classes.jar and libs/*.jar into target/classes;
#  2. rewrites the three library resource forms that aapt v1 rejects;
#  3. runs aapt over the app's and the AARs' resources: R.java and target/resources.ap_;
#  4. gives each AAR package an R whose nested classes extend the app's, so library bytecode
#     reading e.g. androidx.appcompat.R$attr finds the fields.
# Usage: build/resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
app=bd.com.evaly.efoodmerchant
cd "$(dirname "$0")/.."

mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && continue
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
            's/<id name=/<item type="id" name=/g;
             s/(<attr) format="[^"]*" (name="android:[^"]*")/$1 $2/g;
             s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
        find "$dir/res" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' \
            -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
    fi
    touch "$dir/.done"
done

overlays=()
for res in $(ls -d "$target"/aar/*/res 2>/dev/null | sort); do
    [ -n "$(ls -A "$res")" ] && overlays+=(-S "$res")
done
gen=$target/r-tmp
rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -I "$framework" -M src/main/AndroidManifest.xml \
    -S src/main/res "${overlays[@]}" -J "$gen" -F "$target/resources.ap_"

r=$gen/${app//.//}/R.java
# Non-final nested classes, so the library Rs below can extend them; aapt v1 has no navigation
# type, so graphs live in res/xml and R.navigation is R.xml.
perl -pi -e 's/public static final class (\w+) \{/public static class $1 {/' "$r"
grep -q 'public static class xml ' "$r" && perl -0pi -e 's/\}\s*$/    public static class navigation extends xml {\n    }\n}\n/' "$r"
nested=$(grep -oE 'public static class \w+' "$r" | awk '{print $4}')

for manifest in "$target"/aar/*/AndroidManifest.xml; do
    pkg=$(grep -oE 'package="[^"]+"' "$manifest" | head -1 | cut -d'"' -f2)
    [ -z "$pkg" ] || [ "$pkg" = "$app" ] && continue
    dir=$gen/${pkg//.//}
    unzip -l "$(dirname "$manifest")/classes.jar" "${pkg//.//}/R.class" >/dev/null 2>&1 && continue
    mkdir -p "$dir"
    {
        echo "package $pkg;"
        echo "public final class R {"
        for n in $nested; do
            echo "    public static final class $n extends $app.R.$n {}"
        done
        echo "}"
    } > "$dir/R.java"
done

# Replace the generated sources only where they changed, so javac need not rebuild everything.
out=$target/generated-sources/r
mkdir -p "$out"
(cd "$gen" && find . -name '*.java') | while read -r f; do
    if ! cmp -s "$gen/$f" "$out/$f"; then
        mkdir -p "$(dirname "$out/$f")"
        cp "$gen/$f" "$out/$f"
    fi
done
