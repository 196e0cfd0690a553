#!/bin/bash
# Runs in Maven's generate-sources phase (pom.xml): puts the classes of every AAR on the class
# path, links the app's and the AARs' resources with aapt2 into target/resources.ap_ (read by
# Robolectric) and generates the libraries' R classes. The app's own R.java stays as written:
# its numbers are handed to aapt2 as stable ids.
set -euo pipefail
FRAMEWORK_RES="$1"
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/aapt $T/generated-sources/r
mkdir -p $T/aar $T/aapt $T/generated-sources/r $T/classes $T/test-classes

packages=()
overlays=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -q -o "$aar" -d "$dir"
    # androidx.test:monitor and espresso come with Robolectric and belong to the tests alone.
    classes=$T/classes
    case $name in monitor-*|espresso-*) classes=$T/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$T/aapt/$name.zip"
        overlays+=(-R "$T/aapt/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# One line a field of R.java, e.g. com.project.fxgrow:color/black = 0x7f050021; a style's
# underscores stand for the dots of its name.
awk '/static final class/ { type = $5 }
     /public static int/ { name = $4; if (type == "style") gsub("_", ".", name);
                           sub(";", "", $6); print "com.project.fxgrow:" type "/" name " = " $6 }' \
    src/main/java/com/project/fxgrow/R.java > $T/aapt/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/aapt/app.zip
aapt2 link -I "$FRAMEWORK_RES" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${overlays[@]}" -R $T/aapt/app.zip \
    --java $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    --stable-ids $T/aapt/stable-ids.txt \
    -o $T/resources.ap_
rm $T/generated-sources/r/com/project/fxgrow/R.java
